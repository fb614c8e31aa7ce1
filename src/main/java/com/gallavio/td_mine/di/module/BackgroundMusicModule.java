/*
 * Dagger module for the background music list: it binds the Model to BackgroundMusicModel and, per
 * component, supplies an empty map, a linear layout manager and the list adapter.
 */
package com.gallavio.td_mine.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.td_mine.R;
import com.gallavio.td_mine.mvp.contract.BackgroundMusicContract;
import com.gallavio.td_mine.mvp.model.BackgroundMusicModel;
import com.gallavio.td_mine.mvp.ui.adapter.BackgroundMusicAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

@Module
public abstract class BackgroundMusicModule {

    @ActivityScope
    @Provides
    static Map<String, String> provideMap(BackgroundMusicContract.View view) {
        return new HashMap<>();
    }

    @Binds
    abstract BackgroundMusicContract.Model bindBackgroundMusicModel(BackgroundMusicModel model);

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(BackgroundMusicContract.View view){
        // Uses getActivityF from the view as the Context, so the view must return an activity at
        // injection time.
        return new LinearLayoutManager(view.getActivityF());
    }
    @ActivityScope
    @Provides
    static BackgroundMusicAdapter provideBackgroundMusicAdapter(BackgroundMusicContract.View view){
        // Rows inflate mine_item_background_music; the adapter is shared within one component.
        return new BackgroundMusicAdapter(R.layout.mine_item_background_music);
    }
}
