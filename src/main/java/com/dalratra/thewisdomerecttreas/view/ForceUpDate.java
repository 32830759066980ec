package com.dalratra.thewisdomerecttreas.view;

public class ForceUpDate {

    private int ver_a = 0;
    private int ver_b = 0;

    /**
     * Returns true when ver_a is newer than ver_b. "V1.2.3" becomes "123", and the 0 inserted at
     * index 2 gives "1203". ver_b has only its dots removed, and text that is not a number throws
     * NumberFormatException.
     */
    public boolean UpDate(String ver_a, String ver_b) {
        String uv_a = ver_a.replaceAll("V", "").replaceAll("\\.", "");
        if (uv_a.length() == 3) {
            StringBuilder new_uv_a = new StringBuilder(uv_a);
            new_uv_a.insert(2, "0");
            uv_a = new_uv_a.toString();
        }
        String uv_b = ver_b.replaceAll("\\.", "");

        if (uv_b.length() == 3) {
            StringBuilder new_uv_b = new StringBuilder(uv_b);
            new_uv_b.insert(2, "0");
            uv_b = new_uv_b.toString();
        }
        this.ver_a = Integer.parseInt(uv_a);
        this.ver_b = Integer.parseInt(uv_b);
        return this.ver_a > this.ver_b;
    }

}
