package com.veltaria.plife.data.request;

/**
 * Taken by ProfileContract.Presenter.getUser, which sends nothing.
 */
public class LoginRequest {
}
