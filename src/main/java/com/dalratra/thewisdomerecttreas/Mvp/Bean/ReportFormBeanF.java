/*
 * Holds one table row keyed by a title string instead of a year, with the same two long amounts;
 * no totals are computed here.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

/** One row of the per-project amount table. */
public class ReportFormBeanF extends BaseEntity {

    private String title;
    /**
     * Whole-number longs: an unset amount reads 0, and no fraction can be stored.
     */
    private long insuredAmount;
    private long premium;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
