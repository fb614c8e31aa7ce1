package com.gallavio.td_mine.mvp.model.entity;

public class PckInfoEntity {
}
