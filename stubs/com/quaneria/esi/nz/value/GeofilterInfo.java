/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * What the client tells about itself at login and registration.
 */
public interface GeofilterInfo {
    void setBrowser(String browser);
    void setCharset(String charset);
    void setClientIP(String clientIP);
    void setEncoding(String encoding);
    void setLanguage(String language);
    void setLocalTime(String localTime);
    void setProxyInfo(String proxyInfo);
    void setTimeZoneOffset(String timeZoneOffset);
}
