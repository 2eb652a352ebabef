package me.charity.core

import i1IIlI1li1l1i1Il.il1ll1l1ll_2
import lillIli1I1I1ii.iIlllillil1Iiii_2

@iIlllillil1Iiii_2
class MyAppGlideModule : il1ll1l1ll_2() {
    override fun iIlllillil1Iiii(): Boolean {
        return false
    }
}
