package app.component;

import II11l1I1l1IliIl.IIilllilIiliiili_2;

import com.elvivan.start.App;

/**
 * Declares no getters; App is reached only through the inject method.
 */
@IIilllilIiliiili_2
@I1II1IiIIl1Ii.il1ll1l1ll_2(topLevelClass = App.class)
@lIlIll1iii1.IIilllilIiliiili_2(liI1lIillIl1I.il1ll1l1ll_2.class)
public interface AppComponent {
    /**
     * Injects the members of the application.
     *
     * @param app the application instance
     */
    void inject(App app);
}
