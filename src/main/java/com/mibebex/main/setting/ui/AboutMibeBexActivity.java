/*
 * About screen: shows the application's icon and version name, opens the software agreement screen
 * when the agreement text is tapped, and leaves through the toolbar's navigation icon. Views are
 * bound in onCreate once the layout is set and unbound in onDestroy.
 */
package com.mibebex.main.setting.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.ActivityStack;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.base.MyApplication;
import com.mibebex.main.util.AppUtil;

public class AboutMibeBexActivity extends BaseActivity {

    @Bind(R.id.about_appicon)
    ImageView appIcon;
    @Bind(R.id.about_version_code)
    TextView version;
    @Bind(R.id.activity_about_toolbar)
    Toolbar toolbar;
    @Bind(R.id.about_agreement)
    TextView agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.setStatusBarColor(this, R.color.statebar2);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, since the fields are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        agreement.setOnClickListener(AboutMibeBexClickListener.create(this));

        // Uses the icon resource declared for the whole application rather than a layout drawable.
        appIcon.setBackgroundResource(MyApplication.getContext().getApplicationInfo().icon);
        version.setText(AppUtil.getAppVersionName());
        // The navigation icon pops this activity.
        toolbar.setNavigationOnClickListener(AboutMibeBexBackClickListener.getInstance());
    }
    final void openAgreement(View v) {
        startActivity(new Intent(this, SoftWareAgreementActivity.class));
    }

    static void onToolbarClick(View v) {
        ActivityStack.getInstance().popActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

}
