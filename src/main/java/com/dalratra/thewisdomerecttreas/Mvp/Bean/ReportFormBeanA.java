/*
 * Plain holder for one row of yearly figures: a year label, two integer counts and a proportion,
 * each read and written directly with no calculation between them.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportFormBeanA {


    private String year;
    private int reportNum;
    private int beReportNum;
    /**
     * Stored as text and never computed from reportNum and beReportNum, so changing a count does
     * not update it, and the two can disagree.
     */
    private String proportion;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public int getReportNum() {
        return reportNum;
    }

    public void setReportNum(int reportNum) {
        this.reportNum = reportNum;
    }

    public int getBeReportNum() {
        return beReportNum;
    }

    public void setBeReportNum(int beReportNum) {
        this.beReportNum = beReportNum;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
