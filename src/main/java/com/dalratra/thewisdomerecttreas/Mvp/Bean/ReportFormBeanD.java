/*
 * Plain holder for a titled row of four integer case counts, stored and returned exactly as set,
 * with no sum or validation.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportFormBeanD {

    /**
     * The counts are independent ints starting at 0. Nothing here keeps them non-negative or
     * bounds them, so any int, including a negative one, is stored as given.
     */
    private int case_yz_num;
    private int cass_wy_num;
    private int case_zs_num;
    private int case_lp_num;
    /**
     * Null until set, unlike the counts, which read 0.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCase_yz_num() {
        return case_yz_num;
    }

    public void setCase_yz_num(int case_yz_num) {
        this.case_yz_num = case_yz_num;
    }

    public int getCass_wy_num() {
        return cass_wy_num;
    }

    public void setCass_wy_num(int cass_wy_num) {
        this.cass_wy_num = cass_wy_num;
    }

    public int getCase_zs_num() {
        return case_zs_num;
    }

    public void setCase_zs_num(int case_zs_num) {
        this.case_zs_num = case_zs_num;
    }

    public int getCase_lp_num() {
        return case_lp_num;
    }

    public void setCase_lp_num(int case_lp_num) {
        this.case_lp_num = case_lp_num;
    }
}
