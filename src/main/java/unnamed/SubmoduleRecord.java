package unnamed;

import org.eclipse.jgit.api.SubmoduleDeinitCommand;

public class SubmoduleRecord {
    private String name;
    private SubmoduleDeinitCommand.SubmoduleDeinitStatus status;

    public SubmoduleRecord(String name, SubmoduleDeinitCommand.SubmoduleDeinitStatus status){
        this.name=name;
        this.status=status;
    }

    public SubmoduleDeinitCommand.SubmoduleDeinitStatus getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public void setStatus(SubmoduleDeinitCommand.SubmoduleDeinitStatus status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }
}
