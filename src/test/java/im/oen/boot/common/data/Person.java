/*
 * Plain bean with a name and an age. Its setters and no-arg constructor let the JSON, XML and
 * reflection tests build instances.
 */
package im.oen.boot.common.data;

/**
 * A caller's data class, shared by the tests.
 */
public class Person extends Base {
    private static final long serialVersionUID = 1L;

    private String name;
    private Integer age;

    /**
     * Child in ReflectUtilTest has only an implicit constructor, which calls this one; without it
     * that subclass does not compile.
     */
    public Person() {
    }

    public Person(String name, Integer age) {
        this.name = name;
        this.age = age;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }
}
