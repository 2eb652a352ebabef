#!/usr/bin/env python3
"""The R.java files of the first commit are kept and compiled as they are; every number in them is
pinned through src/main/res/values/public.xml. This check fails the build when one of them
disagrees with the table aapt wrote (R.txt), or names a resource the table lacks.

  check-r.py R.txt R.java...            compare (build step, see tools/aapt.sh)
  check-r.py --public R.java...         print the <public> lines that pin their numbers
"""
import re
import sys


def read_java(path):
    """{(type, name): value}; value is an int, or a list of 'R.attr.x' names for a styleable array."""
    out, kind = {}, None
    text = open(path, encoding="utf-8").read()
    # an array initializer or a static block on one line
    text = re.sub(r"\{[^{}]*\}", lambda m: " ".join(m.group(0).split()), text)
    for line in text.splitlines():
        m = re.search(r"class (\w+) \{", line)
        if m and m.group(1) != "R":
            kind = m.group(1)
            continue
        m = re.search(r"int\[\] (\w+) = \{([^}]*)\}", line)
        if m:
            out[(kind, m.group(1))] = [x.strip().split(".")[-1] for x in m.group(2).split(",") if x.strip()]
            continue
        for name, value in re.findall(r"(\w+) = (-?\d+);", line):
            if kind:
                out[(kind, name)] = int(value)
    return out


def read_txt(path):
    out = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        typ, kind, name, value = parts
        if typ == "int[]":
            out[(kind, name)] = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", value)]
        else:
            out[(kind, name)] = int(value.strip(), 16 if value.strip().startswith("0x") else 10)
    return out


def public_lines(paths):
    seen, lines, bad = {}, [], []
    for path in paths:
        for (kind, name), value in sorted(read_java(path).items()):
            if kind == "styleable":
                continue
            res = name if kind != "style" else name.replace("_", ".")
            if (kind, res) in seen:
                if seen[(kind, res)] != value:
                    bad.append(f"{kind}/{res}: {seen[(kind, res)]:#x} and {value:#x} ({path})")
                continue
            seen[(kind, res)] = value
            lines.append(f'    <public type="{kind}" name="{res}" id="{value:#010x}"/>')
    return lines, bad


def main(argv):
    if argv and argv[0] == "--public":
        lines, bad = public_lines(argv[1:])
        print("\n".join(lines))
        if bad:
            sys.exit("check-r: one resource, two numbers:\n  " + "\n  ".join(bad))
        return
    table, errors = read_txt(argv[0]), []
    for path in argv[1:]:
        given = read_java(path)
        for (kind, name), value in given.items():
            if isinstance(value, list):  # styleable array: the attrs it names, in aapt's order
                want = [given.get(("attr", a), table.get(("attr", a))) for a in value]
                have = table.get((kind, name))
            else:
                want, have = value, table.get((kind, name))
            if have is None:
                errors.append(f"{path}: R.{kind}.{name} is not in the resource table")
            elif have != want:
                errors.append(f"{path}: R.{kind}.{name} = {want} but aapt gave it {have}")
    if errors:
        sys.exit("check-r: the given R classes disagree with the resource table (pin them in "
                 "src/main/res/values/public.xml):\n  " + "\n  ".join(errors))
    print(f"check-r: {len(argv) - 1} given R classes agree with the resource table")


if __name__ == "__main__":
    main(sys.argv[1:])
