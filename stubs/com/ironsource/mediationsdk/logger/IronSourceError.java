package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for the IronSource SDK's IronSourceError, which is not served here. The listener
 * callbacks take it as a type only: the stand-in's loads and shows never fail, so none is made.
 */
public class IronSourceError {
}
