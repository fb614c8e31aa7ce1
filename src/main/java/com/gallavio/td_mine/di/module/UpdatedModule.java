/*
 * Binds the updated screen's model interface to UpdatedModel and supplies an empty
 * String-to-String HashMap, one per ActivityScope.
 */
package com.gallavio.td_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.mvp.contract.UpdatedContract;
import com.gallavio.td_mine.mvp.model.UpdatedModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class UpdatedModule {

    @Binds
    abstract UpdatedContract.Model bindUpdatedModel(UpdatedModel model);

    @Provides
    @ActivityScope
    static Map<String, String> provideMap(UpdatedContract.View view) {
        // Needs UpdatedContract.View bound in the graph, since Dagger passes it in.
        return new HashMap<>();
    }

}
