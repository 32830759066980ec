/*
 * Holds one table row: a year as text and two long amounts, with no totals or conversions computed
 * here.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** One row of the yearly amount table. */
public class ReportFormBeanE extends BaseEntity {

    private String year;
    /**
     * insuredAmount and premium are longs, so they hold only whole numbers and an unset amount
     * reads 0.
     */
    private long insuredAmount;
    private long premium;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public long getInsuredAmount() {
        return insuredAmount;
    }

    public void setInsuredAmount(long insuredAmount) {
        this.insuredAmount = insuredAmount;
    }

    public long getPremium() {
        return premium;
    }

    public void setPremium(long premium) {
        this.premium = premium;
    }
}
