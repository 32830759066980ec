package com.dalratra.thewisdomerecttreas;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalratra.thewisdomerecttreas";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.27";
  public static final String SERVER_URL = "http://203.0.113.8:8092/api/";
  public static final String WEBYONGHUURL = "http://agreements.example/www1/serviceAgreement.html";
  public static final String WEBYINSIURL = "http://agreements.example/www1/privacyAgreement.html";
}
