/*
 * Plain holder for one titled row: two integer totals and a proportion, each stored and returned
 * exactly as set, with no checks.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportFormBeanB {


    private String title;
    /**
     * Both totals are primitives that read 0 when never set, the same as a real zero.
     */
    private int report_total;
    private int bereport_total;
    /**
     * Text that is not derived from the two totals here, so it stays consistent with them only if
     * both are filled together.
     */
    private String proportion;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReport_total() {
        return report_total;
    }

    public void setReport_total(int report_total) {
        this.report_total = report_total;
    }

    public int getBereport_total() {
        return bereport_total;
    }

    public void setBereport_total(int bereport_total) {
        this.bereport_total = bereport_total;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
