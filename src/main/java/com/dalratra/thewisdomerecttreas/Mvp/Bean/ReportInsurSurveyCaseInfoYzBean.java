/*
 * Subtype of BaseEntity that adds no fields, methods or constructors.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class ReportInsurSurveyCaseInfoYzBean extends BaseEntity {
}
