package com.dalratra.thewisdomerecttreas.view;

public class ForceUpDate {

    private int ver_a = 0;
    private int ver_b = 0;

    /**
     * Returns true when ver_a is newer than ver_b. "V1.2.3" becomes the parts 1, 2 and 3, which are
     * compared one by one as numbers, with missing parts taken as 0. Only ver_a has its "V" removed,
     * and a part that is not a number throws NumberFormatException.
     */
    public boolean UpDate(String ver_a, String ver_b) {
        String[] uv_a = ver_a.replaceAll("V", "").split("\\.");
        String[] uv_b = ver_b.split("\\.");
        int n = Math.max(uv_a.length, uv_b.length);
        for (int i = 0; i < n; i++) {
            this.ver_a = i < uv_a.length ? Integer.parseInt(uv_a[i]) : 0;
            this.ver_b = i < uv_b.length ? Integer.parseInt(uv_b[i]) : 0;
            if (this.ver_a != this.ver_b) {
                return this.ver_a > this.ver_b;
            }
        }
        return false;
    }

}
