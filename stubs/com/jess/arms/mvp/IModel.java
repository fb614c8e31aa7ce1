// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: the model side of MVP.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
