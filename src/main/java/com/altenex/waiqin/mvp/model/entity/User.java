/*
 * Read-only user record; getId supplies the last-seen id that UserPresenter uses for paging.
 */
package com.altenex.waiqin.mvp.model.entity;

/**
 * 模板中的 GitHub 用户
 */
public class User {

    private int id;

    private String login;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }
}
