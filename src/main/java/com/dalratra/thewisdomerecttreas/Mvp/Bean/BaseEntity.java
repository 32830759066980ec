/*
 * Gives subclasses a toString that renders their fields as JSON, nulls included.
 */
package com.dalratra.thewisdomerecttreas.Mvp.Bean;

import com.google.gson.GsonBuilder;

public class BaseEntity {
    @Override
    public String toString() {
        return new GsonBuilder().serializeNulls().create().toJson(this);
    }
}
