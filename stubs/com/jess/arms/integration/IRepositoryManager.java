// Stand-in for MVPArms 2.5.x (com.jess.arms, me.jessyan:arms), not served: gives the Retrofit service interfaces to the models.
package com.jess.arms.integration;

public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
