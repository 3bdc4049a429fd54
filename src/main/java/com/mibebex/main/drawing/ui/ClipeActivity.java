/*
 * Shows an image for cropping and saves image bytes as a JPEG under DCIM/Camera on external
 * storage. onCreate inflates the layout and binds the done button and the ClipImageLayout through
 * Butter Knife. initClipView then loads the picture named by the launching intent into the layout
 * and gives the done button a ClipActivityWrapper click listener. saveFile writes a byte stream
 * that the caller supplies to disk, and onDestroy unbinds the views.
 */
package com.mibebex.main.drawing.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.mibebex.R;
import com.mibebex.main.base.BaseActivity;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.widget.ClipImageLayout;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 剪裁界面
 */
public class ClipeActivity extends BaseActivity {

    @Bind(R.id.activity_modify_person_done)
    Button activityModifyPersonDone;
    @Bind(R.id.activity_modify_person_clipeLayout)
    ClipImageLayout activityModifyPersonClipeLayout;
    ProgressDialog progressDialog;

    /**
     * Filled from AppUtil.formatNow("") in initClipView, before the done listener is attached.
     */
    String imagePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clipe);
        // Binding must come before initClipView, which uses both bound fields.
        ButterKnife.bind(this);

        initClipView();
    }

    private void initClipView() {
        // The source path arrives as the "clipe_image_path" string extra; if the intent lacks it,
        // null is passed on to the layout.
        String sourcePath = getIntent().getStringExtra("clipe_image_path");
        this.imagePath = AppUtil.formatNow("");
        //设置要裁剪的图片
        activityModifyPersonClipeLayout.setImageResoure(sourcePath);
        activityModifyPersonDone.setOnClickListener(new ClipActivityWrapper(this));
    }

    /**
     * 将图片数据保存到 DCIM/Camera 目录下
     *
     * @param bitmap 图片数据
     * @param name   文件名（不含扩展名）
     */
    public void saveFile(ByteArrayOutputStream bitmap, String name) {

        BufferedOutputStream bos = null;
        //获取目标文件
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + "DCIM" + File.separator + "Camera" + File.separator + name + ".jpeg");
        FileOutputStream fos = null;
        try {
            // Missing parent folders and the file itself are created first; if the file already
            // exists, the FileOutputStream truncates and overwrites it.
            if (!file.exists()) {
                //判断文件是否存在，不存在则创建该文件
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            byte[] buffer = bitmap.toByteArray();
            //写数据到文件
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buffer);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            //关闭输入输出流
            if (bitmap != null) {
                try {
                    bitmap.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
