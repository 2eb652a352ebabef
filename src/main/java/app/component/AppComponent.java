package app.component;

import com.elvivan.start.App;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Declares no getters; App is reached only through the inject method.
 */
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = App.class)
@InstallIn(SingletonComponent.class)
public interface AppComponent {
    /**
     * Injects the members of the application.
     *
     * @param app the application instance
     */
    void inject(App app);
}
