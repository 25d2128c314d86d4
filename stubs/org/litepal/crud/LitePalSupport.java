// Stand-in for LitePal's base class of stored models (not served). The app only extends it and
// never saves or queries through it, so it holds nothing.
package org.litepal.crud;

public class LitePalSupport {
}
