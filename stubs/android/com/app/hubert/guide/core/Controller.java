/*
 * Small stand-in for NewbieGuide's Controller (com.app.hubert.guide.core), written from this
 * app's calls: MainAdapter only declares a field of this type, so only the type is here.
 */
package com.app.hubert.guide.core;

public class Controller {
    Controller() {
    }
}
