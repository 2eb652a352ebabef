package me.charity.core.app

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.IIilllilIiliiili_2
import com.blankj.utilcode.util.Iiil1i1IiI_2
import com.blankj.utilcode.util.iiii1III11iliiiI_2
import com.blankj.utilcode.util.lIli1ii11l_2

class UtilCodeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initUtilCode(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initUtilCode(context: Context) {
        // The Application is set up first, before the two calls that follow depend on the same
        // setup order.
        Iiil1i1IiI_2.iIll1I1li1Ii(context.applicationContext as Application)
        iiii1III11iliiiI_2.II1I1III11().i1I1IiIlI11(false)
        lIli1ii11l_2.IlII1liiIi1i11i {
            IIilllilIiliiili_2.i1lI1iiiiilI1l1()
        }
    }
}
