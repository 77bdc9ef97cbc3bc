package com.torvavel.weather;

/** Keeps the token and resource host of a token reply in the user preferences. */
public final class TokenSaveCallback implements LoadCallback3<TokenData> {
    @Override
    public final void onError(int error) {
    }

    @Override
    public final void onSuccess(Object data) {
        TokenData tokenData = (TokenData) data;
        UserPreferences.INSTANCE.setToken(tokenData.token);
        UserPreferences.INSTANCE.setResHost(tokenData.resHost);
    }
}
