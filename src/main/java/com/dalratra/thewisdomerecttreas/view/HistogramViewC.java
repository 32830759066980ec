/*
 * Draws a two-series bar chart on a Canvas, showing insured amount and premium for each entry,
 * against a long value scale. The constructor stores scale, servings and the list and then calls
 * initView, which fixes the coordinates from MyApplication's screen metrics. onDraw reads only
 * those stored values. It draws the axis, seven Y labels with dashed grid lines, one year label
 * per entry, and finally the clipped bars.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.WindowManager;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanE;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class HistogramViewC extends View {

	private int Xorigin = 100; // x of the chart origin
	private int Yorigin; // y of the chart origin
	private int Xend; // x where the axis ends
	private int Yend;
	private int tv_origin = 50; // x of the Y axis labels

	private float viewHeight;
	private float viewWidth;
	
	private long scale = 10;
	private int servings = 2, form_num = 4; // form_num: number of entries in the report
	
	private Paint mLinePaint = new Paint(); // axis line
	private Paint tvPaint; // Y axis labels
	private Paint dLinePaint; // dashed grid lines
	private Paint barPaintA; // bars
	private Paint barPaintB; // X axis labels
	private Paint barPaintC,barPaintD;

	private ArrayList<ReportFormBeanE> data_list;

	public HistogramViewC(Context context, long scale, int servings, ArrayList<ReportFormBeanE> result) {
		super(context);
		
		mLinePaint.setColor(getResources().getColor(R.color.title_a));
		mLinePaint.setAntiAlias(true);
		mLinePaint.setStrokeWidth(5);
				
		tvPaint = new Paint();
		tvPaint.setAntiAlias(true);
		tvPaint.setColor(getResources().getColor(R.color.title_a));
		tvPaint.setStrokeWidth(2);
		tvPaint.setTextSize(20);
		
		dLinePaint = new Paint();
		dLinePaint.reset();
		dLinePaint.setStyle(Paint.Style.STROKE);
		// dash of 5, gap of 5, phase 1
		DashPathEffect effect = new DashPathEffect(new float[] { 5, 5 }, 1);
		dLinePaint.setColor(getResources().getColor(R.color.login_tv_a));
		dLinePaint.setAntiAlias(true);
		dLinePaint.setStrokeWidth(3);
		dLinePaint.setPathEffect(effect);
		
		barPaintA = new Paint();
		barPaintA.reset();
		barPaintA.setAntiAlias(true);
		barPaintA.setColor(getResources().getColor(R.color.barpainta));
		barPaintA.setStyle(Paint.Style.FILL);
		
		barPaintB = new Paint();
		barPaintB.setAntiAlias(true);
		barPaintB.setColor(getResources().getColor(R.color.title_a));
		barPaintB.setStrokeWidth(3);
		barPaintB.setTextSize(40);
		
		this.scale = scale; // value step per grid line
		this.servings = servings; // number of bars per entry

		this.data_list = result;
		form_num = result.size();

		initView();
	}
	
	public void initView() {
		
		viewWidth = MyApplication.pmWidth-32 * MyApplication.screen_proportion;
		viewHeight = 380 * MyApplication.screen_proportion;

		Xend = (int) (viewWidth-50);
		Yorigin = (int) (viewHeight -70);
		Yend = (int) (viewHeight-20);

	}
	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		WindowManager wm = (WindowManager) this.getContext()
				.getSystemService(Context.WINDOW_SERVICE);

		int width = wm.getDefaultDisplay().getWidth();
		System.out.println("\u5bbd\u5ea6 ===" + width);

		// X axis
		canvas.drawLine(Xorigin, Yorigin, Xend, Yorigin, mLinePaint);

		// Y axis labels and dashed grid lines, 7 levels
		int y = Yorigin;

		// Labels are long multiples of scale, from 0 up to 6 × scale.
		long num = 0;
		for (int i = 0; i < 7; i++) {
			canvas.drawText( num +"", tv_origin, y, tvPaint);
			if (y != Yorigin) {
				Path path = new Path();
				path.moveTo(Xorigin, y);
				path.lineTo(Xend, y);
				canvas.drawPath(path, dLinePaint);
			}
			num += scale;
			y -= (int) ((int) (viewHeight - 120) * 1.0 / 6);
		}
		
		// Each entry takes a 55 px slot: two 20 px bars with a 15 px gap between them. With Xend
		// 998 and four entries, the gap is (853 - 220) / 5 = 126.
		int spac = ((Xend -( Xorigin+45)) - (form_num * 55)) / (form_num + 1);
		
		// X axis labels
		int x = Xorigin + 45 + spac;
		
		for (int i = 0; i < form_num; i++) {
			canvas.drawText(data_list.get(i).getYear(), x, viewHeight-10, barPaintB);
			x += 55;// width of one entry
			x += spac;
		}
		
		// bars
		canvas.clipRect(0, 0, Xend, Yorigin - 10);
		
		x = Xorigin + 45 + spac;
		// This is the same step as the grid lines, so a value equal to scale reaches the first
		// line.
		int height = (int) ((viewHeight-120) * 1.0) / 6;
		// Bars appear only when servings is 2.
		if (servings == 2) {			
			// insured amount and premium per entry
			for (int i = 0; i < form_num; i ++) {
				barPaintA.setColor(getResources().getColor(R.color.barpainta));
				double insured = data_list.get(i).getInsuredAmount();
				// Height is computed in floating point as value / scale grid steps times the step.
				// For example, insured 25000 with scale 10000 and step 43 gives 2.5 × 43 = 107.5
				// px.
				canvas.drawRoundRect(new RectF(x, Yorigin - (float) (insured * 1.0 / (scale * 1.0)) * height, x + 20, Yorigin),
						10, 10, barPaintA);
				x += 20; 
				x += 15;
				barPaintA.setColor(getResources().getColor(R.color.barpaintb));
				double farm_area = data_list.get(i).getPremium();
				canvas.drawRoundRect(new RectF(x, Yorigin - height * (float) (farm_area * 1.0 / (scale * 1.0)), x + 20, Yorigin),
						10, 10, barPaintA);

				x += 20; 
				x += spac;
			}		
		}
	}

}
