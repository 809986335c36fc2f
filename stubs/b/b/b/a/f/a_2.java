// Stand-in for a task's completion listener.
package b.b.b.a.f;

public interface a_2
{
    void a(d task);
}
