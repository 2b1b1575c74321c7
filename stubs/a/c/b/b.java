// Stand-in for a class of a keep-alive SDK (obfuscated name a.c.b.b): WelcomeActivity only logs
// its name, so it is an empty class.
package a.c.b;

public class b {
}
