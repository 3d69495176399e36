/* Plain stand-in for the ads SDK's ad request (an ad service, not rebuilt): it carries nothing. */
package com.google.android.gms.ads;

public final class AdRequest
{
  public static final class Builder
  {
    public AdRequest build()
    {
      return new AdRequest();
    }
  }
}
