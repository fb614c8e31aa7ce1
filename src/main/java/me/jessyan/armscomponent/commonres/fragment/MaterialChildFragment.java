/*
 * Shows one tab of merchant material as a horizontal list. Two string codes pick the tab: a
 * business type taken from the type argument and a material class taken from the index argument.
 * initData turns the arguments into those codes, sets the tip and empty-state text, builds the
 * list with a header item for adding material, and then loads the list once. Later loads run
 * whenever an event tagged refresh_material_fragment_data arrives, and each load reads a JSON list
 * from shared preferences under a key chosen by the code pair. Adding and editing open
 * Utils.takeAll with a request code specific to the pair, after a storage permission check. Edit,
 * save and delete post an EventMsgMaterialEntity with the list index and both codes for
 * subscribers of their tags.
 */
package me.jessyan.armscomponent.commonres.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.adapter.MaterialListAdapter;
import me.jessyan.armscomponent.commonres.dialog.popup.PermissionHintPopup;
import me.jessyan.armscomponent.commonres.layoutManager.FullyLinearLayoutManager;
import me.jessyan.armscomponent.commonres.utils.PermissionUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.EventMsgMaterialEntity;
import me.jessyan.armscomponent.commonsdk.entity.task.MaterialListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 素材子页
 */
public class MaterialChildFragment extends BaseFragment {
    /**
     * Horizontal list of material items. It is bound by id in onCreateView, so it is null before
     * that runs.
     */
    RecyclerView mRecyclerView;

    /**
     * Stub for the empty-state layout. initRecyclerView inflates it once into noDataView; after
     * that the stub has left the hierarchy and cannot be inflated again.
     */
    ViewStub noDataLayout1;
    /**
     * Inflated empty-state view. refreshData shows it only when materialType is 1 and the list is
     * empty.
     */
    private View noDataView;
    /**
     * Found inside the inflated stub, so it exists only after initRecyclerView and must not be
     * used earlier in initData.
     */
    private TextView tvNoData;
    /**
     * Shooting-tip text set by selectTab. When the list is empty it is hidden together with the
     * list.
     */
    private TextView tvHint;

    /**
     * Adapter created in initRecyclerView. refreshData and delete both push changes to it.
     */
    private MaterialListAdapter materialListAdapter;
    /**
     * Current items. Each refreshData replaces this list, and delete shrinks it in place. It
     * starts empty so that the first setNewData call in initRecyclerView gets a non-null list.
     */
    private List<MaterialListEntity> allList = new ArrayList<>();
    /**
     * Argument value 0, 1 or 2, mapped to business type "2", "1" or "3". Any other value leaves
     * materialBusinessType null, so no branch in refreshData or in the picker handlers matches.
     */
    private int type;
    /**
     * Tab index 0 to 3. It maps to material class "2", "4", "1" or "3" and chooses the tip and
     * empty-state texts.
     */
    private int index;
    /**
     * List index of the item last edited, saved or deleted, computed as the adapter position minus
     * one for the header.
     */
    private int selectPosition;
    /**
     * Business-type code ("1", "2" or "3"). It selects the preference key prefix and the media
     * kind offered by the picker.
     */
    private String materialBusinessType;
    /**
     * Material-class code ("1" to "4"). It selects the preference key suffix and the last digit of
     * the request codes.
     */
    private String materialClass;
    /**
     * Passed to the adapter with setType. Value 1 is the only value for which refreshData switches
     * between the list and the empty view.
     */
    private int materialType;

    /**
     * Inflates the tab layout without attaching it to the container. The container is given only
     * so that the root gets its layout params.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.public_fragment_material_child, container, false);
    }

    /**
     * Empty: this fragment receives no data through this hook.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Reloads allList from shared preferences for the current code pair and gives it to the
     * adapter; the message itself is never read. The key prefix follows the business type ("2"
     * gives material_video_, "1" gives material_image_, "3" gives material_live_). The suffix
     * follows the class ("2" gives 1, "4" gives 2, "1" gives 3, "3" gives 4). Example: type 1 and
     * index 2 give "1"/"1", so the key read is material_image_3. An empty or absent value gives an
     * empty list. If no pair matches, allList keeps its previous contents.
     */
    @Subscriber(tag = "refresh_material_fragment_data")
    public void refreshData(Message message) {
        FragmentManager manager = getChildFragmentManager();
        // Stops the load once the child fragment manager is destroyed. This way a late event does
        // not touch views or the adapter of a fragment that is being torn down.
        if (manager.isDestroyed()) {
            return;
        }
        // Twelve branches, one for each business/class pair. They differ only in the preference
        // key they read.
        if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
            //视频开头
            String video1 = DataHelper.getStringSF(getActivity(), "material_video_1");
            if (!TextUtils.isEmpty(video1)) {
                // Gson builds a List<MaterialListEntity> from the TypeToken's generic type.
                // Malformed JSON makes fromJson throw, and a stored JSON null yields a null list,
                // which the null check below handles.
                allList = new Gson().fromJson(video1, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
            //视频套餐
            String video2 = DataHelper.getStringSF(getActivity(), "material_video_2");
            if (!TextUtils.isEmpty(video2)) {
                allList = new Gson().fromJson(video2, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
            //视频环境
            String video3 = DataHelper.getStringSF(getActivity(), "material_video_3");
            if (!TextUtils.isEmpty(video3)) {
                allList = new Gson().fromJson(video3, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
            //视频卖点及其他
            String video4 = DataHelper.getStringSF(getActivity(), "material_video_4");
            if (!TextUtils.isEmpty(video4)) {
                allList = new Gson().fromJson(video4, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
            //图片开头
            String image1 = DataHelper.getStringSF(getActivity(), "material_image_1");
            if (!TextUtils.isEmpty(image1)) {
                allList = new Gson().fromJson(image1, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
            //图片套餐
            String image2 = DataHelper.getStringSF(getActivity(), "material_image_2");
            if (!TextUtils.isEmpty(image2)) {
                allList = new Gson().fromJson(image2, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
            //图片环境
            String image3 = DataHelper.getStringSF(getActivity(), "material_image_3");
            if (!TextUtils.isEmpty(image3)) {
                allList = new Gson().fromJson(image3, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
            //图片卖点及其他
            String image4 = DataHelper.getStringSF(getActivity(), "material_image_4");
            if (!TextUtils.isEmpty(image4)) {
                allList = new Gson().fromJson(image4, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
            //直播开头
            String live1 = DataHelper.getStringSF(getActivity(), "material_live_1");
            if (!TextUtils.isEmpty(live1)) {
                allList = new Gson().fromJson(live1, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
            //直播套餐
            String live2 = DataHelper.getStringSF(getActivity(), "material_live_2");
            if (!TextUtils.isEmpty(live2)) {
                allList = new Gson().fromJson(live2, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
            //直播环境
            String live3 = DataHelper.getStringSF(getActivity(), "material_live_3");
            if (!TextUtils.isEmpty(live3)) {
                allList = new Gson().fromJson(live3, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
            //直播卖点及其他
            String live4 = DataHelper.getStringSF(getActivity(), "material_live_4");
            if (!TextUtils.isEmpty(live4)) {
                allList = new Gson().fromJson(live4, new TypeToken<List<MaterialListEntity>>() {
                }.getType());
            } else {
                allList = new ArrayList<>();
            }
        }
        // Runs before the visibility switch, so the list already holds the new items when it
        // becomes visible.
        materialListAdapter.setNewData(allList);
        // For any other materialType, the visibility of the list, hint and empty view is left as
        // it was.
        if (materialType == 1) {
            // Empty or null (a stored JSON null) both count as no data: the empty view is shown,
            // and the list and tip are hidden.
            if (allList == null || allList.size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the three ints in the arguments bundle under the keys initData reads back. Fragment
     * arguments are kept when the system recreates the fragment.
     */
    public static MaterialChildFragment newInstance(int type, int index, int materialType) {
        MaterialChildFragment fragment = new MaterialChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("index", index);
        bundle.putInt("materialType", materialType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty: no dependency injection is set up for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Needs onCreateView to have bound tvHint, the stub and the list first. The order of steps
     * matters: both codes are set before anything reads them, and initRecyclerView runs before
     * tvNoData is used because tvNoData comes from the inflated stub. The final refreshData call
     * needs both codes and the adapter. Example: missing arguments leave type and index at 0,
     * giving business "2", class "2" and the key material_video_1.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the bundle is missing, type, index and materialType keep their default of 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            index = arguments.getInt("index");
            materialType = arguments.getInt("materialType");
        }
        // Converts the numeric type into the string business code used in the preference keys and
        // picker branches.
        if (type == 0) {
            materialBusinessType = "2";
        } else if (type == 1) {
            materialBusinessType = "1";
        } else if (type == 2) {
            materialBusinessType = "3";
        }
        // Only sets tip text, so it can run before the list exists.
        selectTab(index);
        // Must come before the tvNoData.setText calls below, because it is what assigns tvNoData.
        initRecyclerView();
        // Converts the tab index into the class code and sets the matching empty-state message.
        // Indexes outside 0 to 3 leave materialClass null, so nothing loads.
        if (index == 0) {
            materialClass = "2";
            tvNoData.setText("商家没有上传“开头”相关素材");
        } else if (index == 1) {
            materialClass = "4";
            tvNoData.setText("商家没有上传“套餐”相关素材");
        } else if (index == 2) {
            materialClass = "1";
            tvNoData.setText("商家没有上传“环境”相关素材");
        } else if (index == 3) {
            materialClass = "3";
            tvNoData.setText("商家没有上传“卖点及其他”相关素材");
        }
        // Message.obtain() only fills the parameter; refreshData ignores the message.
        refreshData(Message.obtain());
    }

    /**
     * Sets the shooting-tip text for tabs 0 to 3. Tabs 0 and 1 share the same tips under different
     * titles, and any other index leaves the text unchanged.
     */
    private void selectTab(int index) {
        if (index == 0) {
            tvHint.setText("开头（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "1、镜头正对菜品，单菜品和多菜品均拍摄，分别从上往下、从远到近、从左到右移动镜头；\n" +
                    "2、拍摄菜品特写，固定镜头拍摄夹菜、勺菜等画面，轻轻摇晃；");
        } else if (index == 1) {
            tvHint.setText("套餐（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "1、镜头正对菜品，单菜品和多菜品均拍摄，分别从上往下、从远到近、从左到右移动镜头；\n" +
                    "2、拍摄菜品特写，固定镜头拍摄夹菜、勺菜等画面，轻轻摇晃；");
        } else if (index == 2) {
            tvHint.setText("环境（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "取景店内较有特色的各个场景环境，轻缓移动镜头；");
        } else if (index == 3) {
            tvHint.setText("卖点及其他（选拍）\n" +
                    "拍摄小技巧：\n" +
                    "取景卖点及其他量多的角度，固定站位拍摄，尽量不要边走边拍摄，慢慢从左横移到右；拍摄各角度多组；");
        }
    }

    /**
     * Must run only once per view, because it inflates the stub. It builds the adapter with its
     * add header, wires the add, edit, delete and save handlers, and attaches the adapter with a
     * horizontal layout manager.
     */
    private void initRecyclerView() {
        // ViewStub.inflate returns the inflated layout, which is where the empty-state text view
        // lives.
        noDataView = noDataLayout1.inflate();
        tvNoData = noDataView.findViewById(R.id.tv_no_data);
        // Kept hidden until refreshData finds no items.
        noDataView.setVisibility(View.GONE);

        materialListAdapter = new MaterialListAdapter(R.layout.public_item_material_list);
        // The type is set before any data is given to the adapter.
        materialListAdapter.setType(materialType);
        // Inflated with no parent, so the adapter can place it as its header.
        View headView = View.inflate(getActivity(), R.layout.public_item_material_head, null);
        // The add handler opens the picker for the current pair with request code 61–64, 71–74 or
        // 81–84. The tens digit follows the business type (6 for "2", 7 for "1", 8 for "3"), and
        // the last digit follows the class in the same order as the preference keys. Business "2"
        // offers video, "1" images and "3" any media. Example: business "1" with class "4" gives
        // 72.
        headView.findViewById(R.id.ll_play_add).setOnClickListener(view -> {
            // If storage access is already granted, the picker opens at once. Otherwise the same
            // branch runs only from onRequestPermissionSuccess.
            if (PermissionUtils.checkPermissionsGroup(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
                    //视频开头
                    Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 61, 100);
                } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
                    //视频套餐
                    Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 62, 100);
                } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
                    //视频环境
                    Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 63, 100);
                } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
                    //视频卖点及其他
                    Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 64, 100);
                } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
                    //图片开头
                    Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 71, 100);
                } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
                    //图片套餐
                    Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 72, 100);
                } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
                    //图片环境
                    Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 73, 100);
                } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
                    //图片卖点及其他
                    Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 74, 100);
                } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
                    //直播开头
                    Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 81, 100);
                } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
                    //直播套餐
                    Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 82, 100);
                } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
                    //直播环境
                    Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 83, 100);
                } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
                    //直播卖点及其他
                    Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 84, 100);
                }
            } else {
                // The popup explains the request while the system prompt is shown. Every callback
                // below dismisses it.
                PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivity());
                permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                permissionHintPopup.showPopupWindow();
                // On success the picker for the current pair opens. A plain denial and a "never
                // ask again" denial show different toasts.
                PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        permissionHintPopup.dismiss();
                        if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
                            //视频开头
                            Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 61, 100);
                        } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
                            //视频套餐
                            Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 62, 100);
                        } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
                            //视频环境
                            Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 63, 100);
                        } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
                            //视频卖点及其他
                            Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 64, 100);
                        } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
                            //图片开头
                            Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 71, 100);
                        } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
                            //图片套餐
                            Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 72, 100);
                        } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
                            //图片环境
                            Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 73, 100);
                        } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
                            //图片卖点及其他
                            Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 74, 100);
                        } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
                            //直播开头
                            Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 81, 100);
                        } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
                            //直播套餐
                            Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 82, 100);
                        } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
                            //直播环境
                            Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 83, 100);
                        } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
                            //直播卖点及其他
                            Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 84, 100);
                        }
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> list) {
                        permissionHintPopup.dismiss();
                        ToastUtil.showToast("请打开权限");
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                        permissionHintPopup.dismiss();
                        ToastUtil.showToast("请到设置里面打开权限");
                    }
                }, new RxPermissions(getActivity()), RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListenerImpl()).build());
            }
        });
        // The header takes the first adapter position, so every item's adapter position is one
        // higher than its index in allList. This is why the handlers below subtract 1.
        materialListAdapter.addHeaderView(headView, -1, 0);
        // Edit and delete both convert the adapter position into a list index before using it.
        materialListAdapter.setOnItemClick(new MaterialListAdapter.OnItemClickListener() {
            @Override
            public void edit(int position) {
                // Example: the first material after the header arrives as position 1 and becomes
                // index 0.
                selectPosition = position - 1;
                EventMsgMaterialEntity eventMsgMaterialEntity = new EventMsgMaterialEntity();
                eventMsgMaterialEntity.setSelectPosition(selectPosition);
                eventMsgMaterialEntity.setMaterialBusinessType(materialBusinessType);
                eventMsgMaterialEntity.setMaterialClass(materialClass);
                // Posted before the permission check, so subscribers receive the index and codes
                // even if the picker never opens.
                EventBus.getDefault().post(eventMsgMaterialEntity, "edit_material_fragment_data");

                //编辑
                if (PermissionUtils.checkPermissionsGroup(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    // Edit codes repeat the tens digit: 661–664, 771–774 and 881–884, using the
                    // same class order as for adding. The last argument is 1 here instead of 100.
                    // Example: business "2" with class "1" gives 663.
                    if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
                        //视频开头
                        Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 661, 1);
                    } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
                        //视频套餐
                        Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 662, 1);
                    } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
                        //视频环境
                        Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 663, 1);
                    } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
                        //视频卖点及其他
                        Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 664, 1);
                    } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
                        //图片开头
                        Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 771, 1);
                    } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
                        //图片套餐
                        Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 772, 1);
                    } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
                        //图片环境
                        Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 773, 1);
                    } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
                        //图片卖点及其他
                        Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 774, 1);
                    } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
                        //直播开头
                        Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 881, 1);
                    } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
                        //直播套餐
                        Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 882, 1);
                    } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
                        //直播环境
                        Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 883, 1);
                    } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
                        //直播卖点及其他
                        Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 884, 1);
                    }
                } else {
                    // Same permission flow as the add header: explain, request, then open the edit
                    // picker on success or show a toast on denial.
                    PermissionHintPopup permissionHintPopup = new PermissionHintPopup(getActivity());
                    permissionHintPopup.setData("探店需要申请文件存储权限", "探店需要申请文件存储权限，以便您可以正常使用相册功能。拒绝或取消授权不影响使用其他服务");
                    permissionHintPopup.showPopupWindow();
                    PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            permissionHintPopup.dismiss();
                            if ("2".equals(materialBusinessType) && "2".equals(materialClass)) {
                                //视频开头
                                Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 661, 1);
                            } else if ("2".equals(materialBusinessType) && "4".equals(materialClass)) {
                                //视频套餐
                                Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 662, 1);
                            } else if ("2".equals(materialBusinessType) && "1".equals(materialClass)) {
                                //视频环境
                                Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 663, 1);
                            } else if ("2".equals(materialBusinessType) && "3".equals(materialClass)) {
                                //视频卖点及其他
                                Utils.takeAll(getActivity(), PictureMimeType.ofVideo(), 664, 1);
                            } else if ("1".equals(materialBusinessType) && "2".equals(materialClass)) {
                                //图片开头
                                Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 771, 1);
                            } else if ("1".equals(materialBusinessType) && "4".equals(materialClass)) {
                                //图片套餐
                                Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 772, 1);
                            } else if ("1".equals(materialBusinessType) && "1".equals(materialClass)) {
                                //图片环境
                                Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 773, 1);
                            } else if ("1".equals(materialBusinessType) && "3".equals(materialClass)) {
                                //图片卖点及其他
                                Utils.takeAll(getActivity(), PictureMimeType.ofImage(), 774, 1);
                            } else if ("3".equals(materialBusinessType) && "2".equals(materialClass)) {
                                //直播开头
                                Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 881, 1);
                            } else if ("3".equals(materialBusinessType) && "4".equals(materialClass)) {
                                //直播套餐
                                Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 882, 1);
                            } else if ("3".equals(materialBusinessType) && "1".equals(materialClass)) {
                                //直播环境
                                Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 883, 1);
                            } else if ("3".equals(materialBusinessType) && "3".equals(materialClass)) {
                                //直播卖点及其他
                                Utils.takeAll(getActivity(), PictureMimeType.ofAll(), 884, 1);
                            }
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> list) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请打开权限");
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                            permissionHintPopup.dismiss();
                            ToastUtil.showToast("请到设置里面打开权限");
                        }
                    }, new RxPermissions(getActivity()), RxErrorHandler.builder().with(getActivity()).responseErrorListener(new ResponseErrorListenerImpl()).build());
                }
            }

            // Requires a position of at least 1 that points inside allList; otherwise remove
            // throws IndexOutOfBoundsException. Subscribers of delete_material_fragment_data
            // receive the removed index together with both codes.
            @Override
            public void delete(int position) {
                //删除
                selectPosition = position - 1;
                // Removing by index assumes allList is the list currently shown by the adapter,
                // which refreshData and initRecyclerView set up.
                allList.remove(selectPosition);
                // Redraws the whole list, because indexes after the removed item all shift down by
                // one.
                materialListAdapter.notifyDataSetChanged();
                EventMsgMaterialEntity eventMsgMaterialEntity = new EventMsgMaterialEntity();
                eventMsgMaterialEntity.setSelectPosition(selectPosition);
                eventMsgMaterialEntity.setMaterialBusinessType(materialBusinessType);
                eventMsgMaterialEntity.setMaterialClass(materialClass);
                EventBus.getDefault().post(eventMsgMaterialEntity, "delete_material_fragment_data");
            }
        });
        // Save posts the entered requirement with the list index under the same tag that edit
        // uses, and does not open a picker.
        materialListAdapter.setOnItemSaveListener(new MaterialListAdapter.OnItemSaveListener() {
            @Override
            public void save(int position, String requirement) {
                // Same header offset as edit and delete: position 1 maps to index 0.
                selectPosition = position - 1;
                EventMsgMaterialEntity eventMsgMaterialEntity = new EventMsgMaterialEntity();
                eventMsgMaterialEntity.setSelectPosition(selectPosition);
                eventMsgMaterialEntity.setMaterialBusinessType(materialBusinessType);
                eventMsgMaterialEntity.setMaterialClass(materialClass);
                eventMsgMaterialEntity.setRequirement(requirement);
                EventBus.getDefault().post(eventMsgMaterialEntity, "edit_material_fragment_data");
            }
        });
        // Horizontal and not reversed, so items run left to right after the header.
        ArmsUtils.configRecyclerView(mRecyclerView, new FullyLinearLayoutManager(getActivity(), LinearLayout.HORIZONTAL, false));
        mRecyclerView.setAdapter(materialListAdapter);
        // Shows the initial empty allList; the refreshData call at the end of initData fills it.
        materialListAdapter.setNewData(allList);
    }

    /**
     * Binds the three views by id on the view the base class returns. initData and
     * initRecyclerView rely on these fields being set.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view; this override only adds the lookups.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The ids must exist in the inflated layout, otherwise these fields stay null and initData
        // fails.
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        noDataLayout1 = view.findViewById(R.id.no_data_layout1);
        tvHint = view.findViewById(R.id.tv_hint);
        return view;
    }
}
