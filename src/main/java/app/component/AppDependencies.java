package app.component;

import app.injection.I111liIIIIl_2;
import app.injection.I11i11i1II1i_2;
import app.injection.I1I1IIII11liil1_2;
import app.injection.I1IIiIIIllI1_2;
import app.injection.I1Ii1ilIlIi_2;
import app.injection.I1i1l11liiiii1_2;
import app.injection.I1iiIii1I11_2;
import il11lIlliI1i.I1iiIlIlIIl1l_2;
import app.injection.I1iliIilii_2;
import app.injection.I1ilill1ii1_2;
import app.injection.I1l1ii1ii111_2;
import app.injection.I1lIIiIlil1Ilil1_2;
import app.injection.I1liI1IIliili1l_2;
import app.injection.II1I1III11_2;
import app.injection.II1ii1l1l11lII_2;
import app.injection.IIIiI1iIIIIi_2;
import app.injection.IIIilI11l11ilIi_2;
import app.injection.IIiIlI1iI11iiil_2;
import app.injection.IIilllilIiliiili_2;
import app.injection.IIl11iill1I_2;
import app.injection.IIlI111I1lI1l1i_2;
import app.injection.IIlili1I11III1ii_2;
import app.injection.IIllIIIIlili_2;
import app.injection.Ii111IiIiIiIi1_2;
import app.injection.Ii1l111IliliI1_2;
import app.injection.Ii1liIliiii1I_2;
import app.injection.IiIi1I1IIll_2;
import app.injection.IiIilI1IlIIi_2;
import app.injection.IiIll11iil_2;
import app.injection.Iiil111IiiiilI_2;
import app.injection.Iiil1i1IiI_2;
import app.injection.Iiil1iliII_2;
import app.injection.IilIli1111i_2;
import app.injection.IiliIilIIli1li_2;
import app.injection.Iill1l1Ilil_2;
import app.injection.Il1IliiI11_2;
import app.injection.Il1i1iIiIi11i1_2;
import app.injection.IlI111lllliIll_2;
import app.injection.IlI1l1lI11I_2;
import app.injection.IlII1liiIi1i11i;
import il11lIlliI1i.IlIiI1iIIliii1I_2;
import app.injection.IlIiI1ll1Il_2;
import app.injection.IliiIIil1II_2;
import app.injection.Ill1lil1ii_2;
import app.injection.IllIlllI1il_2;
import app.injection.Illi1liIlI1Ilii_2;
import app.injection.Illlilli1Ii_2;
import app.injection.i111IiI1lI1i_2;
import app.injection.i111iiliI1I1i_2;
import app.injection.i11I1lli1l1_2;
import app.injection.i11llil1lIli_2;
import app.injection.i1I1IiIlI11_2;
import app.injection.i1Ii11IIl1I1_2;
import app.injection.i1i1i1I1llli1l1_2;
import app.injection.i1iilI1iI1ilii1_2;
import app.injection.i1il1Iil11II_2;
import app.injection.i1iliI1ili1l1il_2;
import app.injection.i1ill1ll111I_2;
import app.injection.i1lI1iiiiilI1l1_2;
import app.injection.i1lll1I1l1ii_2;
import app.injection.iI11ilii1illiiIl_2;
import app.injection.iI1lIlliiIIliI_2;
import app.injection.iI1lllIiIlIiil_2;
import app.injection.iII1i11iI11Ii11_2;
import app.injection.iIIilIIII1il_2;
import app.injection.iIi1IllI111ill_2;
import app.injection.iIiI11l1Ii1I1ii_2;
import app.injection.iIii1Il11i_2;
import app.injection.iIillll1liI1l11_2;
import app.injection.iIliiliIli_2;
import app.injection.iIlilIl1i1liIliI_2;
import app.injection.iIlili111Ii1i_2;
import app.injection.ii1IlIIIi11ll1I1_2;
import app.injection.iiI1Ii1I1IllIi_2;
import app.injection.iiIIiII11liI1l_2;
import app.injection.iiIIiIIlliIi1il_2;
import app.injection.iiIIlii1Ii_2;
import app.injection.iiIii1liII1II_2;
import app.injection.iiiI1I11I1_2;
import app.injection.iiiI1llliiIll1_2;
import app.injection.iiii1III11iliiiI_2;
import app.injection.iiilI1ll111_2;
import app.injection.iiill1I1IlI1_2;
import app.injection.iiilll1I1il11_2;
import app.injection.iil1IllIiIIi1lil_2;
import app.injection.il11I1I1II_2;
import app.injection.il1I1iIlIl1IIi_2;
import app.injection.il1Ii1ii111i11_2;
import app.injection.il1l1IliilIlI_2;
import app.injection.il1lIi11iIi11_2;
import app.injection.ilIil111iiil1_2;
import app.injection.iliI111lII_2;
import app.injection.iliIi11liI_2;
import app.injection.iliiI1111l_2;
import app.injection.ilillIIIIi1I1ii_2;
import app.injection.ilillli1111I_2;
import app.injection.illi1iii1i_2;
import app.injection.illlIiiIll_2;
import app.injection.l111lI1lIiliiI_2;
import app.injection.l11iI1ii1ii_2;
import app.injection.l11lIii1lili11_2;
import app.injection.l11liIliiliii1l_2;
import app.injection.l11llI11l1liIIII_2;
import app.injection.l1I1i1illiIIi_2;
import app.injection.l1ll1liIlI_2;
import app.injection.lIIIlli1liillI_2;
import app.injection.lIIlili1Ill1lI_2;
import app.injection.lIiIIll1I1lIlII_2;
import app.injection.lIli1ii11l_2;
import app.injection.lIlllIi1Il1il1lI_2;
import app.injection.li1il11I1lIII1_2;
import app.injection.liIIii1IiilIi11I_2;
import app.injection.liIiIIilI1lIil_2;
import app.injection.liIllIilIiiI1I1l_2;
import app.injection.liiII1l1llIli_2;
import app.injection.liiIIiiI1l1I_2;
import app.injection.lil11liil1iil_2;
import app.injection.lil1Ii11llllii_2;
import app.injection.lil1li1l1iiI1Ill_2;
import app.injection.lillIli1I1I1ii_2;
import app.injection.ll1iIl111ii11l_2;
import app.injection.ll1iili1llllI_2;
import app.injection.ll1iliIlliI_2;
import app.injection.llI1IliIl11lI1l_2;
import app.injection.lliIi11i1ilIi11I_2;
import app.injection.lliiI1llI1II_2;
import app.injection.lliiIIillil1I1_2;
import app.injection.llilliI1ilIil_2;
import app.injection.lllI1Iii1Iil11_2;
import app.injection.llli1iIl1I1II1_2;

/**
 * Dagger/Hilt 组件树依赖
 */
@iiIl1llil1Ili.il1ll1l1ll_2(
        rootDeps = l1i11i111l1.il1ll1l1ll_2.class,
        aggregatedDeps = {
            il11lIlliI1i.il1ll1l1ll_2.class,
            il11lIlliI1i.iIll1I1li1Ii.class,
            il11lIlliI1i.iIlllillil1Iiii_2.class,
            IlII1liiIi1i11i.class,
            IIilllilIiliiili_2.class,
            ilIil111iiil1_2.class,
            I1iliIilii_2.class,
            IlIiI1iIIliii1I_2.class,
            I1lIIiIlil1Ilil1_2.class,
            I1liI1IIliili1l_2.class,
            I1I1IIII11liil1_2.class,
            Ii1l111IliliI1_2.class,
            IIIilI11l11ilIi_2.class,
            IilIli1111i_2.class,
            iIillll1liI1l11_2.class,
            i11I1lli1l1_2.class,
            iII1i11iI11Ii11_2.class,
            I1iiIlIlIIl1l_2.class,
            l11iI1ii1ii_2.class,
            i111IiI1lI1i_2.class,
            ii1IlIIIi11ll1I1_2.class,
            iIIilIIII1il_2.class,
            ilillIIIIi1I1ii_2.class,
            lIli1ii11l_2.class,
            II1I1III11_2.class,
            IiIll11iil_2.class,
            I1Ii1ilIlIi_2.class,
            Il1i1iIiIi11i1_2.class,
            lIIIlli1liillI_2.class,
            li1il11I1lIII1_2.class,
            Ill1lil1ii_2.class,
            iiIii1liII1II_2.class,
            lllI1Iii1Iil11_2.class,
            IIIiI1iIIIIi_2.class,
            I1i1l11liiiii1_2.class,
            liiIIiiI1l1I_2.class,
            l11lIii1lili11_2.class,
            iiii1III11iliiiI_2.class,
            Iiil1iliII_2.class,
            lIlllIi1Il1il1lI_2.class,
            Ii111IiIiIiIi1_2.class,
            i1I1IiIlI11_2.class,
            l1ll1liIlI_2.class,
            IllIlllI1il_2.class,
            i1il1Iil11II_2.class,
            i1ill1ll111I_2.class,
            Iiil111IiiiilI_2.class,
            illi1iii1i_2.class,
            IiliIilIIli1li_2.class,
            Illlilli1Ii_2.class,
            IIlI111I1lI1l1i_2.class,
            iiIIlii1Ii_2.class,
            llli1iIl1I1II1_2.class,
            iI1lllIiIlIiil_2.class,
            iiI1Ii1I1IllIi_2.class,
            IiIi1I1IIll_2.class,
            i1lll1I1l1ii_2.class,
            i1lI1iiiiilI1l1_2.class,
            iil1IllIiIIi1lil_2.class,
            lIiIIll1I1lIlII_2.class,
            iiiI1I11I1_2.class,
            IIl11iill1I_2.class,
            I1l1ii1ii111_2.class,
            liiII1l1llIli_2.class,
            iiIIiII11liI1l_2.class,
            lliIi11i1ilIi11I_2.class,
            i1Ii11IIl1I1_2.class,
            Ii1liIliiii1I_2.class,
            IIiIlI1iI11iiil_2.class,
            Il1IliiI11_2.class,
            llilliI1ilIil_2.class,
            IlIiI1ll1Il_2.class,
            l11llI11l1liIIII_2.class,
            lil1Ii11llllii_2.class,
            iIliiliIli_2.class,
            i111iiliI1I1i_2.class,
            lil1li1l1iiI1Ill_2.class,
            il1I1iIlIl1IIi_2.class,
            ll1iIl111ii11l_2.class,
            i1i1i1I1llli1l1_2.class,
            Iiil1i1IiI_2.class,
            iliIi11liI_2.class,
            IiIilI1IlIIi_2.class,
            lliiIIillil1I1_2.class,
            I1ilill1ii1_2.class,
            ll1iili1llllI_2.class,
            iIlili111Ii1i_2.class,
            illlIiiIll_2.class,
            i1iliI1ili1l1il_2.class,
            iIiI11l1Ii1I1ii_2.class,
            il1Ii1ii111i11_2.class,
            il1l1IliilIlI_2.class,
            iIii1Il11i_2.class,
            II1ii1l1l11lII_2.class,
            l111lI1lIiliiI_2.class,
            iiill1I1IlI1_2.class,
            ilillli1111I_2.class,
            I1IIiIIIllI1_2.class,
            lliiI1llI1II_2.class,
            iIi1IllI111ill_2.class,
            iiilI1ll111_2.class,
            liIllIilIiiI1I1l_2.class,
            I111liIIIIl_2.class,
            iI1lIlliiIIliI_2.class,
            IlI111lllliIll_2.class,
            Illi1liIlI1Ilii_2.class,
            liIiIIilI1lIil_2.class,
            iliiI1111l_2.class,
            iiilll1I1il11_2.class,
            lil11liil1iil_2.class,
            IliiIIil1II_2.class,
            i11llil1lIli_2.class,
            ll1iliIlliI_2.class,
            Iill1l1Ilil_2.class,
            iiiI1llliiIll1_2.class,
            iliI111lII_2.class,
            iIlilIl1i1liIliI_2.class,
            IlI1l1lI11I_2.class,
            l1I1i1illiIIi_2.class,
            i1iilI1iI1ilii1_2.class,
            I1iiIii1I11_2.class,
            IIlili1I11III1ii_2.class,
            IIllIIIIlili_2.class,
            llI1IliIl11lI1l_2.class,
            lillIli1I1I1ii_2.class,
            iI11ilii1illiiIl_2.class,
            il11I1I1II_2.class,
            il1lIi11iIi11_2.class,
            iiIIiIIlliIi1il_2.class,
            I11i11i1II1i_2.class,
            liIIii1IiilIi11I_2.class,
            l11liIliiliii1l_2.class,
            lIIlili1Ill1lI_2.class
    },
        defineComponentDeps = {
            I11IiIi1ilII.il1ll1l1ll_2.class,
            I11IiIi1ilII.iIll1I1li1Ii.class,
            I11IiIi1ilII.iIlllillil1Iiii_2.class,
            I11IiIi1ilII.IlII1liiIi1i11i.class,
            I11IiIi1ilII.IIilllilIiliiili_2.class,
            I11IiIi1ilII.ilIil111iiil1_2.class,
            I11IiIi1ilII.I1iliIilii_2.class,
            I11IiIi1ilII.IlIiI1iIIliii1I_2.class,
            I11IiIi1ilII.I1lIIiIlil1Ilil1_2.class,
            I11IiIi1ilII.I1liI1IIliili1l_2.class,
            I11IiIi1ilII.I1I1IIII11liil1_2.class,
            I11IiIi1ilII.Ii1l111IliliI1_2.class,
            I11IiIi1ilII.IIIilI11l11ilIi_2.class,
            I11IiIi1ilII.IilIli1111i_2.class,
            I11IiIi1ilII.iIillll1liI1l11_2.class
    })
public final class AppDependencies {
}
