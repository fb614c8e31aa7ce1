// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: implemented by the Application, gives the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
