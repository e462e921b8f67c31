/*
 * Keeps one process-wide User holder, created lazily on the first getInstance call, so the login
 * response stored in it can be read from anywhere.
 */
package com.veltaria.plife.data;

import com.veltaria.plife.data.response.LoginResponse;

public class UserSingleton {
    private static UserSingleton userSingleton = null;

    private User user;

    public static UserSingleton getInstance(){
        if(userSingleton == null){
            userSingleton = new UserSingleton();
        }
        return userSingleton;
    }

    private UserSingleton(){
        createUser();
    }

    private void createUser(){
        this.user = new User();
    }

    public User getUser() {
        return user;
    }

    /**
     * User is an inner class, so each instance is bound to the singleton. Its loginResponse is
     * null until setLoginResponse is called.
     */
    public class User{
        private LoginResponse loginResponse;

        public LoginResponse getLoginResponse() {
            return loginResponse;
        }

        public void setLoginResponse(LoginResponse loginResponse) {
            this.loginResponse = loginResponse;
        }
    }
}
