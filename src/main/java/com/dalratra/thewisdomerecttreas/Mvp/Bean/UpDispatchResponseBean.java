package com.dalratra.thewisdomerecttreas.Mvp.Bean;

// Request body of the dispatch call.
public class UpDispatchResponseBean extends BaseEntity {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
