// Stand-in for a finished task; c() tells whether it succeeded.
package b.b.b.a.f;

public interface d
{
    boolean c();
}
