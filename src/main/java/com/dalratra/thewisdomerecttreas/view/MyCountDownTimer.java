/*
 * Runs a countdown for a login, registration or password-change screen, chosen by types 1, 2 or 3.
 * That value decides which activity the constructor casts and stores. Each tick calls change(1) on
 * that screen and shows the whole seconds left. Finishing restores the text and calls change(0).
 */
package com.dalratra.thewisdomerecttreas.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.Login.RegisterActivity;
import com.dalratra.thewisdomerecttreas.mine.ChangePassActivity;

public class MyCountDownTimer extends CountDownTimer {
	public TextView textView_a;
	private LoginActivity loginActivity;
	private RegisterActivity registerActivity;
	private ChangePassActivity changePassActivity;
	private int types = 0;

	public MyCountDownTimer(long millisInFuture, long countDownInterval,
			TextView time_tv, Activity activity ,int types) {
		super(millisInFuture, countDownInterval);
		this.types = types;
		textView_a = time_tv;
		// The activity must be of the class matching types, or the cast throws ClassCastException.
		if (types == 1) {
			loginActivity = (LoginActivity) activity;
		} else if (types == 2) {
			registerActivity = (RegisterActivity) activity;
		}
		else if(types == 3){
			changePassActivity = (ChangePassActivity) activity;
		}
	}
	
	@Override
	public void onTick(long millisUntilFinished) {
		if (types == 1) {
			loginActivity.change(1);
		} else if (types == 2) {
			registerActivity.change(1);
		}
		else if (types == 3) {
			changePassActivity.change(1);
		}
		// Integer division drops the fraction, so 59,800 ms shows as 59.
		textView_a.setText(millisUntilFinished / 1000 + "\u79d2\u540e\u91cd\u8bd5");
		System.out.println("==00==11====" + millisUntilFinished / 1000);
	}

	@Override
	public void onFinish() {
		textView_a.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
		System.out.println("==00==11==== \u7ed3\u675f");
		if (types == 1) {
			loginActivity.change(0);
		} else if (types == 2) {
			registerActivity.change(0);
		}
		else{
			changePassActivity.change(0);
		}
	}
}
