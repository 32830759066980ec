/*
 * Plain holder for one year's four integer case counts, each with a bare getter and setter, and
 * with no total or check across them.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportFormBeanC {

    /**
     * Each count is a primitive int, so an unset count reads 0, and no field records whether a
     * value was ever set.
     */
    private int yz_case;
    private int wy_case;
    private int lp_case;
    private int ss_case;
    /**
     * The year is a String, so comparing or sorting years here works on text, not on numbers.
     */
    private String year;

    public int getYz_case() {
        return yz_case;
    }

    public void setYz_case(int yz_case) {
        this.yz_case = yz_case;
    }

    public int getWy_case() {
        return wy_case;
    }

    public void setWy_case(int wy_case) {
        this.wy_case = wy_case;
    }

    public int getLp_case() {
        return lp_case;
    }

    public void setLp_case(int lp_case) {
        this.lp_case = lp_case;
    }

    public int getSs_case() {
        return ss_case;
    }

    public void setSs_case(int ss_case) {
        this.ss_case = ss_case;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
