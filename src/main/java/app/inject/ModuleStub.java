/*
 * Declares ModuleStub, an empty package-private class with no members.
 */
package app.inject;

class ModuleStub {
}
