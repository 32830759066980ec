/*
 * Draws a bar chart on a canvas: a horizontal axis, seven y labels with dashed grid lines, and one
 * label per ReportFormBeanA under the axis. When servings is 2 it also draws a pair of bars per
 * entry, from getReportNum and getBeReportNum. The constructor builds the paints and stores scale,
 * servings and the list. initView then takes the drawing bounds from MyApplication's screen width
 * and proportion, not from the view's measured size, and onDraw reads those bounds on each pass.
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

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanA;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class HistogramView extends View {

    private int Xorigin = 100;//坐标原点x
    private int Yorigin;//纵坐标原点Y
    private int Xend;
    private int Yend;

    private int tv_origin = 50;
    /**
     * Value step between two y labels; bar heights are divided by it, so a value equal to scale
     * reaches the first grid line.
     */
    private int scale = 10;//缩放比例
    /**
     * Number of series; onDraw draws bars only for 2.
     */
    private int servings = 2;//图例
    private Paint mLinePaint;
    private Paint dLinePaint;
    private Paint tvPaint;
    /**
     * Replaced by the list size in the constructor, so the list must not be null.
     */
    private int form_num = 4;//横坐标的柱状图
    private ArrayList<ReportFormBeanA> data_list;

    private Paint barPaintA;
    private Paint barPaintB;
    private Paint barPaintC, barPaintD;
    private float viewWidth;
    private float viewHeight;


    public HistogramView(Context context, int scale_ads, int serv, ArrayList<ReportFormBeanA> array_list_a) {
        super(context);

        mLinePaint = new Paint();
        mLinePaint.setColor(getResources().getColor(R.color.title_a));//设置画笔的颜色
        mLinePaint.setAntiAlias(true);//设置消除锯齿
        mLinePaint.setStrokeWidth(5f);

        tvPaint = new Paint();
        tvPaint.setAntiAlias(true);
        tvPaint.setColor(getResources().getColor(R.color.title_a));
        tvPaint.setStrokeWidth(2f);
        tvPaint.setTextSize(20f);

        dLinePaint = new Paint();
        dLinePaint.reset();
        dLinePaint.setStyle(Paint.Style.STROKE);

        DashPathEffect effects = new DashPathEffect(new float[]{5, 5}, 1);//声明路径效果对象，参数为：线段长度、间隔长度、偏移长度
        //设置样式
        dLinePaint.setColor(getResources().getColor(R.color.login_tv_a));
        dLinePaint.setAntiAlias(true);//设置消除锯齿
        dLinePaint.setStrokeWidth(3f);
        dLinePaint.setPathEffect(effects);

        barPaintA = new Paint();
        barPaintA.reset();
        barPaintA.setAntiAlias(true);
        barPaintA.setColor(getResources().getColor(R.color.barpainta));
        barPaintA.setStyle(Paint.Style.FILL);

        barPaintB = new Paint();
        barPaintB.setAntiAlias(true);
        barPaintB.setColor(getResources().getColor(R.color.title_a));
        barPaintB.setStrokeWidth(3f);
        barPaintB.setTextSize(40f);

        this.scale = scale_ads;
        this.servings = serv;
        this.data_list = array_list_a;
        this.form_num = data_list.size();
        initView();
    }

    /**
     * Xend sits 50 px inside the right edge and the x axis (Yorigin) 70 px above the bottom, which
     * leaves room for the labels drawn at viewHeight - 10.
     */
    public void initView() {
        viewWidth = MyApplication.pmWidth - (16 * MyApplication.screen_proportion * 2);
        viewHeight = 380 * MyApplication.screen_proportion;

        Xend = (int) (viewWidth - 50);
        Yorigin = (int) (viewHeight - 70);
        Yend = (int) (viewHeight - 20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        System.out.println("宽度 ===" + width);

        //1.绘制x轴
        canvas.drawLine(Xorigin, Yorigin, Xend, Yorigin, mLinePaint);
        //2.绘制y轴刻度数字和虚线
        int scale_number_end = (int) (viewHeight - 120);
        // 从原点开始
        // 分 6 段
        int count = 6;
        // Labels run 0, scale, 2 × scale and so on up to 6 × scale. Each step moves up by
        // (viewHeight - 120) / 6 px, truncated, so viewHeight 500 gives a step of 63 px. The
        // origin row gets no dashed line because the axis is drawn there.
        int single_v = 0;
        int Y = Yorigin;//纵坐标的值
        for (int i = 0; i < count+1; i++) {
            canvas.drawText(single_v + "", tv_origin, Y, tvPaint);
            if (Y != Yorigin) {
                Path path = new Path();
                path.moveTo((float) Xorigin, Y);
                path.lineTo(Xend, Y);
                canvas.drawPath(path, dLinePaint);
            }
            single_v = single_v + scale;//每次标注y轴向上加scale
            Y -= (int) (scale_number_end*1.0 / count);
        }
        // Each entry takes a 55 px group (a 20 px bar, a 15 px gap, a 20 px bar), and the
        // remaining width is split into form_num + 1 equal gaps. For example, Xend 950 and four
        // entries give (950 - 145 - 220) / 5 = 117 px.
        int Xspace = (Xend - (Xorigin + 45) - form_num * 55) / (form_num + 1);
        int linpo = Xorigin + 45 + Xspace;//x轴的第一个柱子
        for (int i = 0; i < form_num; i++) {
            canvas.drawText(data_list.get(i).getYear(), linpo, viewHeight - 10, barPaintB);//添加底部柱状叙述
            linpo += 55 + Xspace;
        }
        //绘制柱状图
        canvas.clipRect(0, 0, Xend, Yorigin - 10);

        // The clip set just above keeps bars inside the area above Yorigin - 10. Bars taller than
        // the plot are cut off, and their rounded lower corners, which lie below that line, are
        // hidden.
        int start_x = Xorigin + 45 + Xspace, start_y = Yorigin;//绘制柱状的起始位置
        int end_x = start_x + 20, end_y = Yorigin;//设置柱状结束位置

        // This matches the label step, so bar tops line up with the grid lines.
        int single_H = (int) ((viewHeight - 120) / 6.0);//单个刻度的高度


        switch (servings) {
            case 1://显示1个系列
                break;
            case 2:
                for (int i = 0; i < form_num; i++) {
                    //获取绘画柱状的实体
                    barPaintA.setColor(getResources().getColor(R.color.barpainta));
                    // The bar top is the value converted at single_H pixels per scale; scale 10,
                    // single_H 63 and a value of 20 give a top 126 px above the axis.
                    RectF rectFa = new RectF(start_x, start_y - (data_list.get(i).getReportNum() * single_H / scale), end_x, end_y);
                    canvas.drawRoundRect(rectFa, 10, 10, barPaintA);//canvas画布Y坐标的位置是在由上向下加的 比如说Yend是画布的上方Y 是由上向下加到底部的如150（Y）～250（Y）+值
                    start_x = end_x + 15;
                    end_x = start_x + 20;
                    // The paint color is switched for the second bar and set back at the start of
                    // the next iteration.
                    barPaintA.setColor(getResources().getColor(R.color.barpaintb));

                    RectF rectFb = new RectF(start_x, start_y - (data_list.get(i).getBeReportNum() * single_H / scale), end_x, end_y);
                    canvas.drawRoundRect(rectFb, 10, 10, barPaintA);
                    start_x = end_x + Xspace;
                    end_x = start_x + 20;
                }
                break;
            case 3://显示3个系列
                break;
        }
    }
}
