// Stand-in for App Inventor's Component: what a screen builds and takes events from.
package com.google.appinventor.components.runtime;

public interface Component {
}
