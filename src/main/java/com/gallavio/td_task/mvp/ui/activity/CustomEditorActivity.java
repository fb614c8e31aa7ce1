/*
 * Lets the user edit a text passed in as the "html" extra and returns it to the caller. initData
 * fills the EditText from the intent. The submit view packs the current text into a result intent
 * under the same key, sets RESULT_OK and closes the screen.
 */
package com.gallavio.td_task.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.gallavio.td_task.R;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;

/**
 * Editor of a text (the route's "html"); 完成 hands the edited text back as the result "html".
 */
@Route(path = "/task/CustomEditorActivity")
public class CustomEditorActivity extends MyBaseActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.task_activity_custom_editor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("编辑");
        EditText edt = findViewById(R.id.edt);
        // When the caller sent no "html" extra, getStringExtra yields null and the field starts
        // empty.
        edt.setText(getIntent().getStringExtra("html"));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("html", edt.getText().toString());
            // The result must be set before finish so the caller receives RESULT_OK with the
            // edited text.
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
