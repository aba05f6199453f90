package com.renvozo.countrylocation;

/** The location service's URL (GPS and IP) and the timeout in ms. */
public class LocationOptions implements Cloneable {

    private String url;
    private int timeout;

    public LocationOptions(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public String getUrl() {
        return url;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
