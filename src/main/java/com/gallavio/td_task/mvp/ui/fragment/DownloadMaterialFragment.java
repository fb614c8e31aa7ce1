/*
 * Wraps one material tab. newInstance packs six values into the fragment's arguments. Once the
 * view exists, onViewCreated unpacks them to place a DownloadMaterialChildFragment in fl_content,
 * unless a child is already there.
 */
package com.gallavio.td_task.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallavio.td_task.R;

/**
 * One material tab (type) of the download screens: it shows the material list of its selected
 * sub-page (selectIndex) in a DownloadMaterialChildFragment.
 */
public class DownloadMaterialFragment extends Fragment {

    /**
     * The child's newInstance takes these arguments in a different order: type, selectIndex,
     * taskId, taskType, viewTotal, isApplied.
     */
    public static DownloadMaterialFragment newInstance(int type, String taskId, int taskType, int selectIndex, int viewTotal, boolean isApplied) {
        DownloadMaterialFragment fragment = new DownloadMaterialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("taskId", taskId);
        bundle.putInt("taskType", taskType);
        bundle.putInt("selectIndex", selectIndex);
        bundle.putInt("viewTotal", viewTotal);
        bundle.putBoolean("isApplied", isApplied);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.task_fragment_download_material, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without an arguments Bundle, so it
        // must be built through newInstance.
        Bundle args = requireArguments();
        // After re-creation the child manager restores the earlier child, so adding again would
        // stack a second one. The commit is asynchronous. A missing key reads as 0, null or false.
        if (getChildFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_content, DownloadMaterialChildFragment.newInstance(args.getInt("type"), args.getInt("selectIndex"),
                            args.getString("taskId"), args.getInt("taskType"), args.getInt("viewTotal"), args.getBoolean("isApplied")))
                    .commit();
        }
    }
}
