/*
 * Draws a bar chart on a Canvas from a list of report entries, with four bars per entry. The
 * constructor sets up the paints, stores scale, servings and the list, and then calls initView.
 * initView fixes the axis coordinates from MyApplication's screen metrics, and onDraw reads only
 * those stored values. onDraw draws the X axis, seven Y labels with dashed grid lines, one year
 * label per entry, and then the clipped bars.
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

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanC;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class HistogramViewB extends View {

    private int Xorigin = 100; // x of the chart origin
    private int Yorigin; // y of the chart origin
    private int Xend; // x where the axis ends
    private int Yend;
    private int tv_origin = 50; // x of the Y axis labels
    private float viewHeight;
    private float viewWidth;



    private int scale = 10, servings = 2, form_num = 4; // form_num: number of entries in the report

    private Paint mLinePaint = new Paint(); // axis line
    private Paint tvPaint; // Y axis labels
    private Paint dLinePaint; // dashed grid lines
    private Paint barPaintA; // bars
    private Paint barPaintB; // X axis labels
    private Paint barPaintC,barPaintD;

    private ArrayList<ReportFormBeanC> data_list;

    public HistogramViewB(Context context, int scale, int servings, ArrayList<ReportFormBeanC> result) {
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
        // form_num bounds every loop in onDraw, so an empty list draws only the axis and the grid.
        form_num = result.size();

        initView();
    }

    public void initView() {

        // Geometry comes from MyApplication statics, not from the measured view size. With pmWidth
        // 1080 and screen_proportion 1, this gives viewWidth 1048, viewHeight 380, Xend 998 and
        // Yorigin 310.
        viewWidth = MyApplication.pmWidth - 32 * MyApplication.screen_proportion;
        viewHeight = 380 * MyApplication.screen_proportion;

        Xend = (int) (viewWidth - 50);
        Yorigin = (int) (viewHeight - 70);
        Yend = (int) (viewHeight - 20);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        System.out.println("\u5bbd\u5ea6 ===" + width);

        // X axis
        canvas.drawLine(Xorigin, Yorigin, Xend, Yorigin, mLinePaint);

        int num = 0;
        int y = (int) Yorigin;
        // Y axis labels and dashed grid lines, 7 levels
        for (int i = 0; i < 7; i++) {
            canvas.drawText(num + "", tv_origin, y, tvPaint);
            // The first level lies on the X axis, so it gets only a label; the six levels above it
            // also get a dashed line.
            if (y != Yorigin) {
                Path path = new Path();
                path.moveTo(Xorigin, y);
                path.lineTo(Xend, y);
                canvas.drawPath(path, dLinePaint);
            }
            num += scale;
            // The step splits viewHeight - 120 into six parts. With viewHeight 380, that is 260 /
            // 6, truncated to 43, so the levels fall at 310, 267, 224 and so on up to 52.
            y -= (int) ((int) (viewHeight - 120) * 1.0 / 6);

        }

        // The gap between entries is the axis span after a 45 px inset, minus 125 px per entry,
        // shared among form_num + 1 gaps. With Xend 998 and four entries, (853 - 500) / 5 = 70, so
        // the entries start at 215, 410, 605 and 800. Many entries make the gap negative.
        int spac = ((Xend - (Xorigin + 45)) - (form_num * 125)) / (form_num + 1);

        // X axis labels
        int x = Xorigin + 45 + spac;
        for (int i = 0; i < form_num; i++) {
            // Labels sit at viewHeight - 10, below the axis, at the left edge of each entry's 125
            // px slot.
            canvas.drawText(data_list.get(i).getYear(), x, viewHeight - 10, barPaintB);
            x += 125; // width of one entry
            x += spac;
        }

        // bars
        canvas.clipRect(0, 0, (int) (Xend), Yorigin - 10);
        x = Xorigin + 45 + spac;
        // This is the same step as the grid, so a value equal to scale reaches the first grid
        // line. With step 43 and scale 10, a value of 20 stands 86 px above the axis.
        int height = (int) ((viewHeight - 120) * 1.0) / 6;
        // Bars are drawn only when servings is 4. Four 20 px bars with three 15 px gaps fill
        // exactly the 125 px slot used for the labels.
        if (servings == 4) {
            for (int i = 0; i < form_num; i++) {
                barPaintA.setColor(getResources().getColor(R.color.barpainta));
                canvas.drawRoundRect(new RectF(x, Yorigin - data_list.get(i).getYz_case() * height / scale, x + 20, Yorigin), 10, 10, barPaintA);
                x += 20;

                x += 15;
                barPaintA.setColor(getResources().getColor(R.color.barpaintb));
                canvas.drawRoundRect(new RectF(x, Yorigin - data_list.get(i).getWy_case() * height / scale, x + 20, Yorigin), 10, 10, barPaintA);
                x += 20;

                x += 15;
                barPaintA.setColor(getResources().getColor(R.color.barpaintc));
                canvas.drawRoundRect(new RectF(x, Yorigin - data_list.get(i).getSs_case() * height / scale, x + 20, Yorigin), 10, 10, barPaintA);
                x += 20;

                x += 15;
                barPaintA.setColor(getResources().getColor(R.color.barpaintd));
                canvas.drawRoundRect(new RectF(x, Yorigin - data_list.get(i).getLp_case() * height / scale, x + 20, Yorigin), 10, 10, barPaintA);
                x += 20;

                x += spac;
            }
        }



    }
}
