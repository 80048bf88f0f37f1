package com.ironsource.mediationsdk;

/** Stand-in for the ironSource error report (see IronSource). */
public final class IronSourceError {
  private final int errorCode;
  private final String errorMessage;

  public IronSourceError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }

  @Override
  public String toString() {
    return errorCode + ": " + errorMessage;
  }
}
