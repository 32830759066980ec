/*
 * Stores four int fields and two String fields with plain accessors; no value is computed or
 * checked in this class, and the accessors appear in a different order from the fields, which has
 * no effect.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class SafetyCalculationResponseBean {

    /**
     * Each int field defaults to 0 and holds values only up to 2,147,483,647, so a cost or amount
     * above that cannot be represented here.
     */
    private int engineeringCost;
    private int employedNumber;
    /**
     * Kept as one String with no parsing or splitting in this class.
     */
    private String floatingRateIds;
    private String riskLevel;
    private int insuredAmountType;
    private int insuredAmountTotal;

    public int getEmployedNumber() {
        return employedNumber;
    }

    public void setEmployedNumber(int employedNumber) {
        this.employedNumber = employedNumber;
    }

    public int getEngineeringCost() {
        return engineeringCost;
    }

    public void setEngineeringCost(int engineeringCost) {
        this.engineeringCost = engineeringCost;
    }

    public String getFloatingRateIds() {
        return floatingRateIds;
    }

    public void setFloatingRateIds(String floatingRateIds) {
        this.floatingRateIds = floatingRateIds;
    }

    public int getInsuredAmountTotal() {
        return insuredAmountTotal;
    }

    public void setInsuredAmountTotal(int insuredAmountTotal) {
        this.insuredAmountTotal = insuredAmountTotal;
    }

    public int getInsuredAmountType() {
        return insuredAmountType;
    }

    public void setInsuredAmountType(int insuredAmountType) {
        this.insuredAmountType = insuredAmountType;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
}
