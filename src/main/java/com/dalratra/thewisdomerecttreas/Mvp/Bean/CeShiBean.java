/*
 * Holds four text values with plain getters and setters; toString comes from BaseEntity, so an
 * instance with only tv_a set to "x" prints tv_a as "x" and tv_b, tv_c and tv_d as null.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

public class CeShiBean extends BaseEntity {
    private String tv_a;
    private String tv_b;
    private String tv_c;
    private String tv_d;

    public String getTv_a() {
        return tv_a;
    }

    public void setTv_a(String tv_a) {
        this.tv_a = tv_a;
    }

    public String getTv_b() {
        return tv_b;
    }

    public void setTv_b(String tv_b) {
        this.tv_b = tv_b;
    }

    public String getTv_c() {
        return tv_c;
    }

    public void setTv_c(String tv_c) {
        this.tv_c = tv_c;
    }

    public String getTv_d() {
        return tv_d;
    }

    public void setTv_d(String tv_d) {
        this.tv_d = tv_d;
    }
}
