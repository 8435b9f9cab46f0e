package com.jaydenxiao.common.base;

/** Stand-in for the MVP base library's model marker: the app's models implement it. */
public interface BaseModel {
}
