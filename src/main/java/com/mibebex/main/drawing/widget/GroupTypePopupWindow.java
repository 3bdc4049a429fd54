/*
 * Shows a popup where the user picks one or more groups as tags in a flow layout. The constructor
 * creates the tag adapter, starts the group-list request with a GroupListCallback that is given
 * this window, and only then builds the view. Tag selection, the confirm button and the cancel
 * button each go to their own listener class, and these listeners get this window. The
 * package-visible fields selectedIds, groupListResponse and tagAdapter are the state those classes
 * can reach.
 */
package com.mibebex.main.drawing.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alretix.china_ad.service.http.api.ApiService;
import com.alretix.china_ad.service.http.crypto.RxSchedulers;
import com.alretix.china_ad.service.http.crypto.TokenUtil;
import com.alretix.china_ad.service.http.responseEntity.ResponseGroupList;
import com.mibebex.R;
import com.mibebex.main.drawing.adapter.GroupTypeTagAdapter;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.util.DisplayUtils;
import com.mibebex.main.util.PreferenceUtils;
import com.mibebex.main.widget.flowtaglayout.FlowTagLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupTypePopupWindow extends PopupWindow {

    Context context;
    private View contentView;
    private FlowTagLayout tagLayout;
    GroupTypeTagAdapter tagAdapter;
    private TextView yesButton;
    private TextView cancelButton;
    List<Integer> selectedIds = new ArrayList<>();
    ResponseGroupList groupListResponse = new ResponseGroupList();

    public GroupTypePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The adapter is created before loadGroups runs, so it already exists when the request is
        // started.
        tagAdapter = new GroupTypeTagAdapter(context);
        loadGroups();
        initView();
    }

    public GroupTypePopupWindow(Context context) {
        this(context, null);
    }

    public GroupTypePopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void loadGroups() {
        // The stored token is read from preferences under "token" with an empty default. It is
        // then passed through TokenUtil.formatToken and sent with a "Bearer " prefix.
        String encryptToken = PreferenceUtils.getString(context, "token", "");
        String token = TokenUtil.formatToken(encryptToken);
        // subscribe starts the request. The result goes to GroupListCallback, not to code in this
        // method.
        ApiService.getInstance2().getGroupList("Bearer " + token, 1, 20).compose(RxSchedulers.ioMainTransformer()).subscribe(new GroupListCallback(this));
    }

    private void initView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_group_type, null, false);
        tagLayout = contentView.findViewById(R.id.popupwindow_grouptype_flowtag);
        tagLayout.setAdapter(tagAdapter);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The window spans the full width. Its height is 181dp on large screens and 274dp on
        // others, the opposite of the colour popup, where the large-screen height is the bigger
        // one.
        if(AppUtil.isLargeScreen(context)){
            setHeight(DisplayUtils.dpToPx(context, 181.0F));
        }else{
            setHeight(DisplayUtils.dpToPx(context, 274.0F));

        }

        //PopupWindow的属性设置
        this.setTouchable(true);
        setFocusable(true);
        // Unlike the other popups here, taps outside the window do not close it, so the cancel
        // button or a dismiss() call ends it.
        setOutsideTouchable(false);
        // An opaque white background, where the other popups use an empty BitmapDrawable.
        this.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        this.setAnimationStyle(R.style.popwindow_ainm);

        yesButton = contentView.findViewById(R.id.popupwindow_grouptype_yes);
        cancelButton = contentView.findViewById(R.id.popupwindow_grouptype_cancel);

        yesButton.setOnClickListener(new GroupConfirmClickListener(this));
        cancelButton.setOnClickListener(GroupTypeClickListener.create(this));
        setOnDismissListener(GroupTypeDismissListener.getInstance());

        tagLayout.setTagCheckedMode(2);
        tagLayout.setOnTagSelectListener(new GroupTagSelectListener(this));
    }

    /**
     * dismiss() also fires the shared GroupTypeDismissListener set above.
     */
    final void onCancelClick(View view) {
        dismiss();
    }

    static void restoreWindowAlpha() {
        // Uses setCurrentActivityAlpha, where the other popups pass the top activity from
        // ActivityStack; 1.0f means fully opaque.
        AppUtil.setCurrentActivityAlpha(1.0f);
    }
}
