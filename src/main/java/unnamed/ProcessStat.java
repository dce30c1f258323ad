package unnamed;

/**
 * One process as read from {@code /proc/<pid>/stat}: its id, name and CPU time.
 */
public class ProcessStat implements StatResult {
    private int pid;
    private String name;
    private long cpuTime;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(long cpuTime) {
        this.cpuTime = cpuTime;
    }
}
