package com.lanrilia.ncre.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/** Collected video row stored by greenDAO. */
@Entity
public class BaseTextCollectBean {
    @Id(autoincrement = true)
    private Long id;
    private String path;
    private String title;
    private String typeOne;
    private long time;

    @Generated(hash = -1087412336)
    public BaseTextCollectBean(Long id, String path, String title, String typeOne,
            long time) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.typeOne = typeOne;
        this.time = time;
    }

    @Generated(hash = 546287923)
    public BaseTextCollectBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeOne() {
        return this.typeOne;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
