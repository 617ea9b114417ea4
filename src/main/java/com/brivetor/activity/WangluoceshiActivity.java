/*
 * Shows a screen with three status icons whose frame animations start at once, then runs a
 * PingTask on a separate thread with this activity. The static accessors expose the icons and
 * texts so other classes can reach them through the activity, and MobclickAgent is told of every
 * pause and resume.
 */
package com.brivetor.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.PingTask;

import com.android.iptv.mmhy.R;
import com.calvemex.android.iptv.arb.film.MyApplication;
import com.umeng.analytics.MobclickAgent;

public class WangluoceshiActivity extends BaseActivity {
	public Context activityContext;
	/** 布局 */
    public View layoutView;
    /***联网图标*/
    public ImageView lianwangImage;
    public TextView lianwangText,yanchiText,wangsuText;
    /**丢包图标*/
    public ImageView diubaoImage;
    /**延迟图标*/
    public ImageView yanchiImage;

    /**
     * Static accessors return the views assigned in initViews; each one is null until onCreate has
     * run.
     */
    public static ImageView getLianwangImage(WangluoceshiActivity activity) {
        return activity.lianwangImage;
    }

    public static TextView getLianwangText(WangluoceshiActivity activity) {
        return activity.lianwangText;
    }

    public static ImageView getDiubaoImage(WangluoceshiActivity activity) {
        return activity.diubaoImage;
    }

    public static TextView getWangsuText(WangluoceshiActivity activity) {
        return activity.wangsuText;
    }

    public static ImageView getYanchiImage(WangluoceshiActivity activity) {
        return activity.yanchiImage;
    }

    public static TextView getYanchiText(WangluoceshiActivity activity) {
        return activity.yanchiText;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because every findViewById call depends on it.
		setContentView(R.layout.activity_wangluo);
		activityContext=this;
		initViews();
	}

	/**
	 * 准备界面控件
	 * */
	public final void initViews() {
		
		layoutView=findViewById(R.id.layout);
		layoutView.setBackgroundResource(MyApplication.iconResId);
		
		wangsuText=(TextView) findViewById(R.id.tv_wangsu);
		lianwangText=(TextView) findViewById(R.id.tv_lianwang);
		yanchiText=(TextView) findViewById(R.id.tv_yanchi);
		
		lianwangImage=(ImageView) findViewById(R.id.iv_lianwang);
		diubaoImage=(ImageView) findViewById(R.id.iv_diubao);
		yanchiImage=(ImageView) findViewById(R.id.iv_yanchi);
		
		// The first icon gets load_wangluo before its animation starts; the other two icons rely
		// on the drawables set in the layout, and each cast throws if one is not an
		// AnimationDrawable.
		lianwangImage.setImageResource(R.drawable.load_wangluo);
		
		((AnimationDrawable) lianwangImage.getDrawable()).start();
		((AnimationDrawable) yanchiImage.getDrawable()).start();
		((AnimationDrawable) diubaoImage.getDrawable()).start();
		
		startLoading();
	}
	/**
     * 启动后台任务检测网络状况
     */
    public final void startLoading() {
        // Each call starts a new plain thread; onCreate calls it once, after every view field is
        // assigned.
        new Thread(new PingTask(this)).start();
    }
	@Override
	public void onPause() {
		super.onPause();
		// Pause and resume are reported to MobclickAgent in pairs, following the activity
		// lifecycle.
		MobclickAgent.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
